create table user_info (
	id int primary key,
	user_name varchar(50),
	del_flag int,
	ver_no int
);

create table dept (
	id int primary key,
	dept_name varchar(50)
);
